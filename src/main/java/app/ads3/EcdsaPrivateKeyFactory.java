/*
 * Turns a stored ECDSA private key record into a signing key object. parse picks the curve from
 * the policy's mode and builds the ECPrivateKey from the record's raw bytes. It then gathers the
 * policy payload bytes, the hash name derived from the policy's level and a ParamsHolder over the
 * limit's default params. The policy's kind code is checked before EcdsaPrivateKeyImpl is created.
 */
package app.ads3;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class EcdsaPrivateKeyFactory extends c62 {

    public EcdsaPrivateKeyFactory() {
        super(EcdsaPrivateKeyProto.class);
    }

    @Override
    public final Object parse(ProtoMessage protoMessage) throws GeneralSecurityException {
        ProtoRecord3 protoRecord3 = (ProtoRecord3) protoMessage;
        PolicyMessage policyMessage = protoRecord3.getChild().getPolicyMessage();
        ProtoSettings param = policyMessage.getPolicy();
        ECPrivateKey createPrivateKey = EcKeyUtil.createPrivateKey(EcUtil.getCurve(param.getMode()), protoRecord3.getData().toByteArray());
        EcdsaParamsProto s = policyMessage.getLimit().getDefault();
        ParamsHolder paramsHolder = new ParamsHolder(s);
        byte[] byteArray = param.getPayload().toByteArray();
        String hashName = EcUtil.getHashName(param.getLevel());
        EcUtil.validateKind(policyMessage.getKindCode());
        return new EcdsaPrivateKeyImpl(createPrivateKey, byteArray, hashName, paramsHolder);
    }
}
